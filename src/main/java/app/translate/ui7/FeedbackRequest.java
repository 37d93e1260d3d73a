/*
 * Immutable carrier for feedback fields, copied once from a builder. The boxed flags, priority and
 * rating are null whenever the builder's values are null.
 */
package app.translate.ui7;

public final class FeedbackRequest {

    public final String subject;

    public final String description;

    public final String email;

    public final String phone;

    public final b_2 category;

    public final String deviceInfo;

    public final Boolean includeLogs;

    public final Boolean includeScreenshot;

    public final Boolean allowContact;

    public final Integer priority;

    public final Integer rating;

    /**
     * Every field is read from the builder's matching field in a single pass. k is cast to b_2, so
     * a value of any other type throws ClassCastException here.
     */
    public FeedbackRequest(app.layout.measure.O6_2 builder) {
        this.subject = builder.a;
        this.description = builder.b;
        this.email = builder.c;
        this.phone = builder.d;
        this.category = (b_2) builder.k;
        this.deviceInfo = builder.e;
        this.includeLogs = builder.f;
        this.includeScreenshot = builder.g;
        this.allowContact = builder.h;
        this.priority = builder.i;
        this.rating = builder.j;
    }
}
