/*
 * Base holding one AccountMeta for InstallData and SegmentData; toString nests the AccountMeta's
 * own toString text.
 */
package app.userdata;

public class BaseData {
    private final AccountMeta accountMeta;

    public BaseData(AccountMeta accountMeta) {
        this.accountMeta = accountMeta;
    }

    public final AccountMeta getAccountMeta() {
        return accountMeta;
    }

    @Override
    public String toString() {
        return "BaseData(accountMeta=" + accountMeta + ")";
    }
}
