package app.translate;

import androidx.lifecycle.ViewModel;

import app.session.SessionStore;

import com.zoho.translate.utils.StorageUtils;
import com.zoho.translate.viewmodels.LibraryUiState;
import com.zoho.translate.viewmodels.ThirdPartyLibsViewModel;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The licences screen: the third-party libraries with the description of their licence, read once from the
 * assets file when the view model is built. The reading and matching stand once, in ThirdPartyLibsViewModel, which
 * reads through the storage helper of the session store's context.
 */
public final class LicensesViewModel extends ViewModel {
    public final SessionStore sessionStore;
    public final MutableStateFlow<List<LibraryUiState>> licenses;

    public LicensesViewModel(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
        this.licenses = new ThirdPartyLibsViewModel(new StorageUtils(sessionStore.context)).getLibraries();
    }
}
