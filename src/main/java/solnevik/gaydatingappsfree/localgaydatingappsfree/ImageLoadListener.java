package solnevik.gaydatingappsfree.localgaydatingappsfree;

class ImageLoadListener implements N.n_2.d_2 {

    final ImageViewActivity activity;

    ImageLoadListener(ImageViewActivity a) {
        activity = a;
    }

    @Override
    public void a(M.x_2 error) {

    }

    /**
     * The bitmap is set before the attacher is built on the view, then the activity is told
     * loading finished.
     */
    @Override
    public void a(N.n_2.c_2 result, boolean bln) {
        activity.imageView.setImageBitmap(result.a());
        activity.attacher = new Kb.f_2(activity.imageView);
        activity.imageLoaded();
    }
}
