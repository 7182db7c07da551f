/*
 * Forbids every permission that is not in the allowed set. The set starts empty, so all
 * permissions are forbidden until setAllowedPermissions is called.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public final class RemotePermissionStrategy implements PermissionStrategy {

    public Set<String> allowedPermissions = SetsKt.emptySet();

    /**
     * Stores the given set itself. Both methods lock this instance, so a check sees either the old
     * set or the new one.
     */
    public final synchronized void setAllowedPermissions(@NotNull Set<String> permissions) {
        allowedPermissions = permissions;
    }

    @Override
    public final synchronized boolean forbidUsePermission(@NotNull String permission) {
        return !allowedPermissions.contains(permission);
    }
}
