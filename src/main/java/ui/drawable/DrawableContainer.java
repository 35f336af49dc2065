package ui.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows one of its children at a time (the one selectDrawable picks). The
 * children live in a ContainerState that drawables made from it share.
 */
abstract class DrawableContainer extends Drawable implements Drawable.Callback {
	private ContainerState containerState;
	private Drawable current;
	private int currentIndex = -1;
	private int alpha = 255;
	private ColorFilter colorFilter;

	abstract ContainerState cloneConstantState();

	protected void setConstantState(ContainerState state) {
		containerState = state;
		currentIndex = -1;
		current = null;
	}

	@Override
	public ConstantState getConstantState() {
		return containerState;
	}

	/**
	 * Shows the child at index, or nothing for an index out of range. Returns whether the
	 * selection changed.
	 */
	boolean selectDrawable(int index) {
		if (index == currentIndex) {
			return false;
		}
		if (current != null) {
			current.setVisible(false, false);
		}
		if (index >= 0 && index < containerState.childCount) {
			current = containerState.children[index];
			current.setVisible(isVisible(), true);
			current.setAlpha(alpha);
			current.setColorFilter(colorFilter);
			current.setState(getState());
			current.setBounds(getBounds());
		} else {
			current = null;
		}
		currentIndex = index;
		invalidateSelf();
		return true;
	}

	@Override
	public void draw(Canvas canvas) {
		if (current != null) {
			current.draw(canvas);
		}
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		if (current != null) {
			current.setBounds(bounds);
		}
	}

	@Override
	protected boolean onStateChange(int[] state) {
		return current != null && current.setState(state);
	}

	@Override
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		if (current != null) {
			current.setAlpha(alpha);
		}
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		this.colorFilter = colorFilter;
		if (current != null) {
			current.setColorFilter(colorFilter);
		}
	}

	@Override
	public int getOpacity() {
		return current == null ? PixelFormat.TRANSPARENT : current.getOpacity();
	}

	@Override
	public int getIntrinsicWidth() {
		return current == null ? -1 : current.getIntrinsicWidth();
	}

	@Override
	public int getIntrinsicHeight() {
		return current == null ? -1 : current.getIntrinsicHeight();
	}

	@Override
	public void invalidateDrawable(Drawable who) {
		if (who == current) {
			invalidateSelf();
		}
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		if (who == current) {
			scheduleSelf(what, when);
		}
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		if (who == current) {
			unscheduleSelf(what);
		}
	}

	abstract static class ContainerState extends ConstantState {
		final DrawableContainer owner;
		Drawable[] children;
		int childCount;

		ContainerState(ContainerState orig, DrawableContainer owner, Resources res) {
			this.owner = owner;
			if (orig != null) {
				childCount = orig.childCount;
				children = new Drawable[orig.children.length];
				for (int i = 0; i < childCount; i++) {
					ConstantState state = orig.children[i].getConstantState();
					children[i] = state != null ? state.newDrawable(res) : orig.children[i];
					children[i].setCallback(owner);
				}
			} else {
				children = new Drawable[10];
			}
		}

		int getCapacity() {
			return children.length;
		}

		int getChildCount() {
			return childCount;
		}

		/**
		 * Adds a child and returns its index.
		 */
		int addChild(Drawable drawable) {
			if (childCount >= children.length) {
				growArray(childCount, childCount + 10);
			}
			drawable.setVisible(false, true);
			drawable.setCallback(owner);
			children[childCount] = drawable;
			return childCount++;
		}

		public void growArray(int oldSize, int newSize) {
			Drawable[] grown = new Drawable[newSize];
			System.arraycopy(children, 0, grown, 0, oldSize);
			children = grown;
		}

		void mutate() {
			for (int i = 0; i < childCount; i++) {
				children[i].mutate();
			}
		}

		@Override
		public int getChangingConfigurations() {
			int configurations = 0;
			for (int i = 0; i < childCount; i++) {
				configurations |= children[i].getChangingConfigurations();
			}
			return configurations;
		}
	}
}
