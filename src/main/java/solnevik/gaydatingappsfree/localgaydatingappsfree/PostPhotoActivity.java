package solnevik.gaydatingappsfree.localgaydatingappsfree;

public class PostPhotoActivity extends BaseActivity {
}
