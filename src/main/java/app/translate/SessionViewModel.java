/*
 * Empty ViewModel with no state or behavior of its own.
 */
package app.translate;

import androidx.lifecycle.ViewModel;

public final class SessionViewModel extends ViewModel {
}
