/*
 * Returns the single shared empty CreationExtras instance for any factory owner. The argument is
 * never read, so null is accepted.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras$Empty;

public abstract class ViewModelExtrasUtils {
   public static CreationExtras getEmptyExtras(HasDefaultViewModelProviderFactory factory) {
      return CreationExtras$Empty.INSTANCE;
   }
}
