/*
 * Static pass-through wrappers for platform calls: loading a font resource, walking a file tree
 * with a depth limit and a visitor, and setting battery and storage constraints on a job builder.
 * Nulls and exceptions come straight from the wrapped call.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class CompatHelper {

	public static Typeface loadFont(
			final int fontId,
			final Resources resources
	) {
		return resources.getFont(fontId);
	}

	public static void walkFiles(
			final Path start,
			final Set options,
			final int maxDepth,
			final FileVisitor visitor
	) throws IOException {
		// A maxDepth of 0 visits only the start path itself. Any IOException from the walk
		// propagates to the caller.
		Files.walkFileTree(start, options, maxDepth, visitor);
	}

	public static void setBatteryNotLow(final JobInfo.Builder builder, final boolean required) {
		builder.setRequiresBatteryNotLow(required);
	}

	public static void setStorageNotLow(final JobInfo.Builder builder, final boolean required) {
		builder.setRequiresStorageNotLow(required);
	}
}
