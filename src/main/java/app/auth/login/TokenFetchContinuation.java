package app.auth.login;

public final class TokenFetchContinuation extends f9.c_2 {
    public AuthManager manager;
    public Object value;
    public int label;
    public final AuthManager owner;

    public TokenFetchContinuation(AuthManager authManager, d9.d_2 continuation_2) {
        super(continuation_2);
        this.owner = authManager;
    }

    /**
     * Stores the resumed value, flags label with the sign bit, and re-enters fetchToken so it
     * continues from its saved state.
     */
    @Override
    public final Object m(Object obj) {
        this.value = obj;
        this.label |= 0x80000000;
        return this.owner.fetchToken(this);
    }
}
