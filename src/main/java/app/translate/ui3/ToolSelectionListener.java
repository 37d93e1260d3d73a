package app.translate.ui3;

import app.firstrun2.OnboardingController;

import Z7.CameraMode;

/**
 * Callback kinds 0-2 record the layout bounds of one tool button in toolBounds under a fixed
 * CameraMode key; any other kind records the anchor's bounds.
 */
public final class ToolSelectionListener implements m9.c_2 {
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
                    Q0.d_2 bounds = (Q0.d_2) obj;
                    n9.k_2.f(bounds, "it");
                    ((I0.y) this.owner.highlights.toolBounds).put(CameraMode.SPEAK, bounds);
                    return Z8.p_2.a;
                }
            case 1:
                {
                    Q0.d_2 bounds = (Q0.d_2) obj;
                    n9.k_2.f(bounds, "it");
                    ((I0.y) this.owner.highlights.toolBounds).put(CameraMode.CAMERA, bounds);
                    return Z8.p_2.a;
                }
            case 2:
                {
                    Q0.d_2 bounds = (Q0.d_2) obj;
                    n9.k_2.f(bounds, "it");
                    ((I0.y) this.owner.highlights.toolBounds).put(CameraMode.CONVERSATION, bounds);
                    return Z8.p_2.a;
                }
            default:
                {
                    h1.r_2 coordinates = (h1.r_2) obj;
                    n9.k_2.f(coordinates, "it");
                    OnboardingController onboardingController = this.owner;
                    // The bounds are measured relative to the root layout coordinates with
                    // clipping on, so anchorBounds is always in window-root space.
                    Q0.d_2 bounds = h1.Z_2.h(coordinates).W(coordinates, true);
                    ((x0.b0_2) onboardingController.highlights.anchorBounds).setValue(bounds);
                    return Z8.p_2.a;
                }
        }
    }
}
