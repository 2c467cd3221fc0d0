/*
 * Describes a change from startVersion to endVersion; subclasses carry it out in migrate against
 * the given MigrationDatabase.
 */
package unnamed;

public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(MigrationDatabase migrationDatabase);
}
