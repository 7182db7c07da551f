/*
 * Builds a PermissionsModel from JSON shaped as
 * {"permissions":{"list":[{"name":"…","enabled":true},…]}} and keeps the names of the enabled
 * entries. A missing or mistyped level yields an empty set rather than an error.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import android.text.TextUtils;

import io.appmetrica.analytics.coreapi.internal.data.JsonParser;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PermissionsJsonParser implements JsonParser<PermissionsModel> {

    public final String permissionsKey = "permissions";
    public final String listKey = "list";
    public final String enabledKey = "enabled";
    public final String nameKey = "name";

    @Nullable
    @Override
    public PermissionsModel parseOrNull(@NotNull JSONObject json) {
        // Delegates to the JsonParser interface's default implementation and passes this parser
        // along.
        return JsonParser.DefaultImpls.parseOrNull(this, json);
    }

    @Override
    @NotNull
    public PermissionsModel parse(@NotNull JSONObject json) {
        // Uses a set, so a name listed twice is kept once.
        Set<String> permissions = new HashSet<>();
        JSONObject permissionsJson = json.optJSONObject(permissionsKey);
        if (permissionsJson != null) {
            JSONArray list = permissionsJson.optJSONArray(listKey);
            if (list != null) {
                int count = list.length();
                for (int i = 0; i < count; i++) {
                    JSONObject item = list.optJSONObject(i);
                    // Skips entries that are not objects and entries whose enabled flag is absent
                    // or false.
                    if (item != null && item.optBoolean(enabledKey)) {
                        String name = item.optString(nameKey);
                        // Drops empty names, so an enabled entry without a name adds nothing.
                        if (!TextUtils.isEmpty(name)) {
                            permissions.add(name);
                        }
                    }
                }
            }
        }
        return new PermissionsModel(permissions);
    }
}
