package solnevik.gaydatingappsfree.localgaydatingappsfree;

class ProfileErrorListener3 implements Http.Api.ErrorListener {

    final FormFragment fragment;

    ProfileErrorListener3(FormFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(Http.ErrorResponse volleyerror) {
        // submitting is cleared before the message is shown, so the form can be submitted again.
        fragment.submitting = false;

        fragment.showErrorMessage();
    }
}
