package billing;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-app billing v3 helper's Inventory: the purchases owned and not yet
 * consumed, by sku.
 */
public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    Inventory() {
    }

    /** The owned purchase of this sku, or null. */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    boolean erasePurchase(String sku) {
        return purchases.remove(sku) != null;
    }
}
