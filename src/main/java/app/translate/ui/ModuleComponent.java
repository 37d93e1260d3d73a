package app.translate.ui;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-level component of the start graph: implemented by AppModule, the graph the
 * application builds lazily (TranslateBaseApplication) and hands out as its generated component. Hilt's
 * activity-retained component manager asks it for the builder of an activity's retained component.
 */
public interface ModuleComponent extends GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
