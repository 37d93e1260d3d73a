package app.auth.login;

public final class LoginTokenContinuation extends f9.c_2 {
    public AuthManager manager;
    public Object saved;
    public String key;
    public Object result;
    public int label;
    public final AuthManager owner;

    public LoginTokenContinuation(AuthManager authManager, f9.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = authManager;
    }

    /**
     * Saves the resumed result and sets the sign bit of label, marking a resume before
     * fetchLoginToken is re-entered.
     */
    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.fetchLoginToken(this);
    }
}
