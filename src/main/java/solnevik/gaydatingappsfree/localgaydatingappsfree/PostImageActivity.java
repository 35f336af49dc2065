package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class PostImageActivity extends BaseActivity {
}
