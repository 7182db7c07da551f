/*
 * Exposes JsonParser.a as a Kotlin Function1, forwarding the single argument unchanged and
 * returning its result.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonParser;

import kotlin.jvm.functions.Function1;

public final class JsonParserFunction implements Function1 {
    @Override
    public final Object invoke(final Object field) {
        return JsonParser.a(field);
    }
}
