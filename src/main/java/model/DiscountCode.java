/*
 * An immutable discount code and its description. The code string serves both as its identity and
 * as its title.
 */
package model;

public class DiscountCode {
    private String code;
    private String description;

    public DiscountCode(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
