package app.camera3;

import app.translate.TranslateScreenViewModel;

/**
 * One-shot coroutine that records the chosen image name and then opens the preview screen.
 */
public final class PreviewScreenEffect extends f9.i implements m9.e_2 {

    public final String                                                         screenName;
    public final TranslateScreenViewModel                                       screenViewModel;
    public final app.support.E_2                                                         navigator;

    public PreviewScreenEffect(TranslateScreenViewModel screenViewModel, String screenName, app.support.E_2 navigator, d9.d_2 completion) {
        super ( 2, completion );
        this.screenViewModel = screenViewModel;
        this.screenName = screenName;
        this.navigator = navigator;
    }

    @Override
    public final d9.d_2 d ( d9.d_2 completion, Object value ) {

        String screenName2 = this.screenName;
        app.support.E_2 navigator2 = this.navigator;
        return new PreviewScreenEffect( this.screenViewModel, screenName2, navigator2, completion);
    }

    @Override
    public final Object g ( Object scope, Object completion ) {

        x9.y coroutineScope = ( x9.y ) scope;
        PreviewScreenEffect effect = ( PreviewScreenEffect ) d ( ( d9.d_2 ) completion, coroutineScope );
        Z8.p_2 unit = Z8.p_2.a;
        effect.m ( unit );
        return unit;
    }

    @Override
    public final Object m(Object result) {

        // Rethrows a failure passed in as the result before any work starts.
        app.layout.measure.I6_2.b(result);

        // The selection is recorded before navigating, so the preview screen sees it when it
        // opens.
        this.screenViewModel.onImageSelected(this.screenName);
        app.support.E_2 navigator2 = this.navigator;
        navigator2.m("PreviewScreen", new NavigationActions(navigator2, 4));
        return Z8.p_2.a;
    }
}
