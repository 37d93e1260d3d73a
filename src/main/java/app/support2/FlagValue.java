package app.support2;

// Two shared instances of FlagBase.
public final class FlagValue extends FlagBase {

    /**
     * Two separate instances, so equality checks tell them apart only by identity.
     */
    public static final FlagValue ENABLED  = new FlagValue();
    public static final FlagValue DISABLED = new FlagValue();

}
