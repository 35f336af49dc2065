package billing;

/**
 * Stand-in for the in-app billing v3 helper's Purchase: one bought, not yet consumed product.
 */
public class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
