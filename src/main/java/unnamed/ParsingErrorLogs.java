/*
 * Static error-reporting helpers for parsing. One forwards an exception to a ParsingErrorLogger,
 * one fails an assertion, and one writes a log line. The last two do nothing while their switch is
 * off.
 */
package unnamed;

import com.yandex.div.internal.Assert;
import com.yandex.div.internal.Log;
import com.yandex.div.json.ParsingErrorLogger;

public abstract class ParsingErrorLogs {
    public static void logParsingError(ParsingErrorLogger parsingErrorLogger, Exception e, String details) {
        parsingErrorLogger.logError(e);
    }

    public static void assertParsingException(Exception e) {
        if (Assert.isEnabled()) {
            Assert.fail(e.getMessage(), e);
        }
    }

    public static void logParsingException(Exception exc) {
        // The switch is read on every call, so turning logging on or off takes effect at the next
        // error.
        if (Log.isEnabled()) {
            Log.e("ParsingErrorLogger", "An error occurred during parsing process", exc);
        }
    }
}
