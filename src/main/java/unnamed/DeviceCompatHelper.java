/*
 * Static wrappers for device settings: the minimum music-stream volume, marking a view as an
 * accessibility heading, display-cutout layout modes, a cutout's bottom inset, and job constraints
 * for foreground importance and a required network.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

public abstract class DeviceCompatHelper {

	public static int getMinVolume(final AudioManager audioManager) {
		// Queries the floor for STREAM_MUSIC only; no other stream is read.
		return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
	}

	public static void markAsHeading(final View view) {
		view.setAccessibilityHeading(true);
	}

	public static void setLayoutInCutoutMode(
			final WindowManager.LayoutParams params,
			final int layoutInDisplayCutoutMode
	) {
		// Stores whatever int it is given, without checking it against the
		// LAYOUT_IN_DISPLAY_CUTOUT_MODE constants.
		params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
	}

	public static void readSafeInsetBottom(final DisplayCutout cutout) {
		cutout.getSafeInsetBottom();
	}

	public static void setLayoutInCutoutDefault(final WindowManager.LayoutParams params) {
		// SHORT_EDGES lets the window lay out into cutout areas on the screen's short edges.
		params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
	}

	public static void enableImportantWhileForeground(final JobInfo.Builder builder) {
		builder.setImportantWhileForeground(true);
	}

	public static void requireNetwork(
			final JobInfo.Builder builder,
			final NetworkRequest request
	) {
		builder.setRequiredNetwork(request);
	}
}
