/*
 * Static hooks that route div view events to a Div2Logger. Five handlers forward clicks, double
 * clicks, long clicks, views shown and views disappeared. handlePopupMenuItemClick first resolves
 * the action's url expression and then logs. Every other method has an empty body, so calling it
 * records nothing.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.yandex.div.core.Div2Logger;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div2.DivAction;
import com.yandex.div2.DivDisappearAction;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivPager;
import com.yandex.div2.DivVisibilityAction;

public abstract class DivActionLogger {

	public static void handleClick(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivAction divAction,
					final String scopeId
	) {
		// The logger receives the div view, the clicked view and the action; scopeId does not
		// reach it.
		logger.logClick(divView, view, divAction);
	}

	public static void handleDoubleClick(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivAction divAction,
					final String scopeId
	) {
		// Same shape as handleClick, routed to the logger's double-click entry.
		logger.logDoubleClick(divView, view, divAction);
	}

	public static void handleLongClick(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivAction divAction,
					final String scopeId
	) {
		// Same shape as handleClick, routed to the logger's long-click entry.
		logger.logLongClick(divView, view, divAction);
	}

	/**
	 * Empty body: the arguments are accepted and nothing is logged, so callers get no record of
	 * this event.
	 */
	public static void logEmptyEvent(
					final Div2Logger logger,
					final Div2View divView
	) {
	}

	public static void logActionEvent(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivAction action
	) {
	}

	public static void logActionSelected(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivAction action
	) {
	}

	public static void logCheckedChange(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivAction action,
					final Boolean checked
	) {
	}

	/**
	 * Empty body: the two positions and the text are dropped without being checked or logged.
	 */
	public static void logGalleryScroll(
					final Div2Logger logger,
					final Div2View divView,
					final DivGallery gallery,
					final int first,
					final int second,
					final String text
	) {
	}

	public static void logPagerScroll(
					final Div2Logger logger,
					final Div2View divView,
					final DivPager pager,
					final int position,
					final String text
	) {
	}

	public static void logAction(
					final Div2Logger logger,
					final Div2View divView,
					final DivAction action
	) {
	}

	public static void logSliderChange(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final Float value
	) {
	}

	public static void logVisibilityAction(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivVisibilityAction divVisibilityAction
	) {
	}

	public static void handleViewShown(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivVisibilityAction divVisibilityAction,
					final String scopeId
	) {
		// Forwards the visibility action that fired for this view; scopeId is not passed on.
		logger.logViewShown(divView, view, divVisibilityAction);
	}

	public static void logDisappearAction(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivDisappearAction disappearAction
	) {
	}

	public static void handleViewDisappeared(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivDisappearAction disappearAction,
					final String scopeId
	) {
		// Forwards the disappear action for this view; as with the other handlers, scopeId stays
		// here.
		logger.logViewDisappeared(divView, view, disappearAction);
	}

	public static void logIndexedAction(
					final Div2Logger logger,
					final Div2View divView,
					final int index,
					final DivAction action
	) {
	}

	public static void logFocusChange(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivAction action
	) {
	}

	public static void logPageSelected(
					final Div2Logger logger,
					final Div2View divView,
					final int position
	) {
	}

	/**
	 * Empty body: the Uri and scope id are not logged here, unlike the popup handler, which does
	 * log them.
	 */
	public static void logUriEvent(
					final Div2Logger logger,
					final Div2View divView,
					final int position,
					final String scopeId,
					final Uri uri
	) {
	}

	public static void handlePopupMenuItemClick(
					final Div2Logger div2Logger,
					final Div2View div2View,
					final int menuItemId,
					final String scopeId,
					final DivAction divAction
	) {
		// Stays null when the action has no url, so the logger then receives a null Uri.
		Uri logId = null;
		final Expression<Uri> urlExpression = divAction.url;
		if (urlExpression != null) {
			// The url is an expression, so it is evaluated with this div view's own resolver. A
			// url built from a variable therefore logs the Uri for that variable's value at click
			// time.
			logId = urlExpression.evaluate(div2View.getExpressionResolver());
		}
		// menuItemId and scopeId pass through unchanged alongside the resolved Uri.
		div2Logger.logPopupMenuItemClick(div2View, menuItemId, scopeId, logId);
	}

	public static void logViewAction(
					final Div2Logger logger,
					final Div2View divView,
					final View view,
					final DivAction action
	) {
	}

	public static void logViewOnly(
					final Div2Logger logger,
					final Div2View divView
	) {
	}
}
