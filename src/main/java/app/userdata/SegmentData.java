/*
 * BaseData subclass adding nothing beyond the account meta it carries.
 */
package app.userdata;

public final class SegmentData extends BaseData {
    public SegmentData(AccountMeta accountMeta) {
        super(accountMeta);
    }
}
