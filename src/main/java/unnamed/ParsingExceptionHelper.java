/*
 * rethrow throws the given ParsingException unchanged to the caller, while ignore swallows it and
 * returns normally.
 */
package unnamed;

import com.yandex.div.json.ParsingException;

public abstract class ParsingExceptionHelper {

	public static void rethrow(final ParsingException exception) {
		throw exception;
	}

	public static void ignore(final ParsingException exception) {}
}
