package app.translate.ui;

/**
 * Holds the provider that created it.
 */
public final class ProviderHolder {
    public final DatabaseProvider provider;

    public ProviderHolder(DatabaseProvider databaseProvider) {
        this.provider = databaseProvider;
    }
}
