// Stand-in for Forge/FML: the base event (cancel flag and result).
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Holds the cancel flag, settable only when the class is Cancelable, and a result starting
 * DEFAULT.
 */
public class Event {
	@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) @Inherited
	public @interface HasResult {}

	public enum Result { DENY, DEFAULT, ALLOW }

	private boolean isCanceled;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return isCanceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) throw new IllegalArgumentException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
		isCanceled = cancel;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result value) {
		result = value;
	}
}
