/*
 * Records layout bounds into the onboarding controller's highlight data. Kinds 0 to 2 store a
 * ready Rect for the speak, camera or conversation slot, and any other kind turns layout
 * coordinates into a root-relative Rect for the default highlight.
 */
package app.translate.ui3;

import app.firstrun2.OnboardingController;

import app.firstrun.CameraMode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolSelectionListener implements Function1 {
    public final int kind;
    public final OnboardingController owner;

    public ToolSelectionListener(OnboardingController onboardingController, int i) {
        this.kind = i;
        this.owner = onboardingController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Rect bounds = (Rect) obj;
                    Intrinsics.checkNotNullParameter(bounds, "it");
                    // Put replaces any earlier Rect for the same mode, so the map always holds the
                    // latest reported bounds.
                    this.owner.highlights.slotBounds.put(CameraMode.SPEAK, bounds);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Rect bounds = (Rect) obj;
                    Intrinsics.checkNotNullParameter(bounds, "it");
                    this.owner.highlights.slotBounds.put(CameraMode.CAMERA, bounds);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Rect bounds = (Rect) obj;
                    Intrinsics.checkNotNullParameter(bounds, "it");
                    this.owner.highlights.slotBounds.put(CameraMode.CONVERSATION, bounds);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                    Intrinsics.checkNotNullParameter(coordinates, "it");
                    OnboardingController onboardingController = this.owner;
                    // Bounds are measured in root coordinates with clipping on, so a view partly
                    // clipped by its ancestors reports only its visible part.
                    Rect bounds = LayoutCoordinatesKt.findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true);
                    // Writing to defaultBounds replaces the previous value, and anything reading
                    // that state recomposes.
                    onboardingController.highlights.defaultBounds.setValue(bounds);
                    return Unit.INSTANCE;
                }
        }
    }
}
