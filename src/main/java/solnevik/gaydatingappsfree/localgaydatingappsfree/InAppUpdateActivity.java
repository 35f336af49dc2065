package solnevik.gaydatingappsfree.localgaydatingappsfree;

/**
 * Base of the main activities.
 */
public class InAppUpdateActivity extends BaseActivity {
}
