/*
 * BaseData subclass adding nothing beyond the account meta it carries.
 */
package app.userdata;

public final class InstallData extends BaseData {
    public InstallData(AccountMeta accountMeta) {
        super(accountMeta);
    }
}
