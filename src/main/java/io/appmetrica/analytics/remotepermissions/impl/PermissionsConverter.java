/*
 * Converts a PermissionsModel to protobuf bytes and back, going through PermissionsMapper and
 * PermissionsMessage. The fromModel and toModel pair required by Converter gives the same results
 * as serialize and deserialize.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.data.Converter;
import io.appmetrica.analytics.protobuf.nano.MessageNano;

import org.jetbrains.annotations.NotNull;

public final class PermissionsConverter implements Converter<PermissionsModel, byte[]> {
    public final PermissionsMapper mapper = new PermissionsMapper();

    @NotNull
    public final byte[] serialize(@NotNull PermissionsModel last) {
        return MessageNano.toByteArray(mapper.toMessage(last));
    }

    @Override
    public final byte[] fromModel(PermissionsModel value) {
        return MessageNano.toByteArray(mapper.toMessage(value));
    }

    @Override
    public final PermissionsModel toModel(byte[] value) {
        return deserialize(value);
    }

    @NotNull
    public final PermissionsModel deserialize(@NotNull byte[] bytes) {
        // Parses into a fresh PermissionsMessage, so nothing from an earlier call is merged in,
        // then maps that message to the model.
        return mapper.toModel(MessageNano.mergeFrom(new PermissionsMessage(), bytes));
    }
}
