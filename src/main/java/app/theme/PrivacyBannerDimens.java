package app.theme;

import t.v_2;

/**
 * The three longs are text sizes, compared with the text unit helper; the two floats are paddings,
 * compared as dimensions.
 */
public final class PrivacyBannerDimens {
    public final long buttonTextSize;
    public final long descriptionTextSize;
    public final long titleTextSize;
    public final float descriptionPadding;
    public final float textParentLayoutPadding;

    /**
     * Arguments go in field order: button, description and title text sizes, then description
     * padding, then parent layout padding.
     */
    public PrivacyBannerDimens(long j, long j2, long j3, float f, float f2) {
        this.buttonTextSize = j;
        this.descriptionTextSize = j2;
        this.titleTextSize = j3;
        this.descriptionPadding = f;
        this.textParentLayoutPadding = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyBannerDimens)) {
            return false;
        }
        PrivacyBannerDimens privacyBannerDimens = (PrivacyBannerDimens) obj;
        if (!F1.m_2.a(this.buttonTextSize, privacyBannerDimens.buttonTextSize)) {
            return false;
        }
        if (!F1.m_2.a(this.descriptionTextSize, privacyBannerDimens.descriptionTextSize)) {
            return false;
        }
        if (!F1.m_2.a(this.titleTextSize, privacyBannerDimens.titleTextSize)) {
            return false;
        }
        if (!F1.e_2.a(this.descriptionPadding, privacyBannerDimens.descriptionPadding)) {
            return false;
        }
        return F1.e_2.a(this.textParentLayoutPadding, privacyBannerDimens.textParentLayoutPadding);
    }

    /**
     * The hash runs through all five fields in declaration order with a factor of 31, so it stays
     * consistent with equals.
     */
    public final int hashCode() {
        F1.n_2[] unitTypes = F1.m_2.b;
        int f = R1.f_2.f(R1.f_2.i(R1.f_2.i(Long.hashCode(this.buttonTextSize) * 31, 31, this.descriptionTextSize), 31,
                this.titleTextSize), 31, this.descriptionPadding);
        return Float.hashCode(this.textParentLayoutPadding) + f;
    }

    /**
     * The builder is filled in three stages, so the label text has to stay in step with the field
     * order.
     */
    public final String toString() {
        String buttonText = F1.m_2.e(this.buttonTextSize);
        String descriptionText = F1.m_2.e(this.descriptionTextSize);
        String titleText = F1.m_2.e(this.titleTextSize);
        String descriptionPaddingText = F1.e_2.b(this.descriptionPadding);
        String parentPaddingText = F1.e_2.b(this.textParentLayoutPadding);
        StringBuilder builder = v_2.h("PrivacyBannerDimens(buttonTextSize=", buttonText, ", descriptionTextSize=",
                descriptionText, ", titleTextSize=");
        e0.q_2.u(builder, titleText, ", descriptionPadding=", descriptionPaddingText, ", textParentLayoutPadding=");
        return R1.f_2.s(builder, parentPaddingText, ")");
    }
}
