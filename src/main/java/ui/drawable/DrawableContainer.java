package ui.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Base of StateListDrawable: keeps its children in a ContainerState that drawables made from the
 * same state share, and draws the one child picked with selectDrawable(index).
 */
abstract class DrawableContainer extends Drawable implements Drawable.Callback {
	private ContainerState containerState;
	private Drawable current;
	private int currentIndex = -1;
	private int alpha = 0xFF;
	private ColorFilter colorFilter;
	private boolean mutated;

	/** A state of the same kind holding the same children, for mutate(). */
	abstract ContainerState cloneConstantState();

	protected void setConstantState(ContainerState state) {
		containerState = state;
		// The same index is selected again from the new state's children.
		int index = currentIndex;
		current = null;
		currentIndex = -1;
		if (index >= 0)
			selectDrawable(index);
	}

	/**
	 * Makes the child at index the one drawn; an index out of range draws nothing. Returns
	 * whether the selection changed.
	 */
	boolean selectDrawable(int index) {
		if (index == currentIndex)
			return false;
		if (current != null)
			current.setVisible(false, false);
		if (containerState != null && index >= 0 && index < containerState.getChildCount()) {
			current = containerState.children[index];
			currentIndex = index;
			current.setVisible(isVisible(), true);
			current.setAlpha(alpha);
			if (colorFilter != null)
				current.setColorFilter(colorFilter);
			current.setState(getState());
			current.setLevel(getLevel());
			current.setBounds(getBounds());
		} else {
			current = null;
			currentIndex = -1;
		}
		invalidateSelf();
		return true;
	}

	@Override
	public void draw(Canvas canvas) {
		if (current != null)
			current.draw(canvas);
	}

	@Override
	public void setAlpha(int alpha) {
		this.alpha = alpha;
		if (current != null)
			current.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		this.colorFilter = colorFilter;
		if (current != null)
			current.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return current == null || !current.isVisible() ? PixelFormat.TRANSPARENT : current.getOpacity();
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		if (current != null)
			current.setBounds(bounds);
	}

	@Override
	protected boolean onStateChange(int[] state) {
		return current != null && current.setState(state);
	}

	@Override
	protected boolean onLevelChange(int level) {
		return current != null && current.setLevel(level);
	}

	@Override
	public boolean setVisible(boolean visible, boolean restart) {
		boolean changed = super.setVisible(visible, restart);
		if (current != null)
			current.setVisible(visible, restart);
		return changed;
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
	public Drawable getCurrent() {
		return current != null ? current : this;
	}

	@Override
	public ConstantState getConstantState() {
		return containerState;
	}

	@Override
	public Drawable mutate() {
		// Takes a state of its own with mutated children, so other drawables sharing the old
		// state are not changed.
		if (!mutated && super.mutate() == this) {
			ContainerState clone = cloneConstantState();
			for (int i = 0; i < clone.childCount; i++)
				clone.children[i].mutate();
			setConstantState(clone);
			mutated = true;
		}
		return this;
	}

	@Override
	public void invalidateDrawable(Drawable who) {
		if (who == current)
			invalidateSelf();
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		if (who == current)
			scheduleSelf(what, when);
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		if (who == current)
			unscheduleSelf(what);
	}

	/** The children, shared by the drawables made from this state. */
	abstract static class ContainerState extends ConstantState {
		final DrawableContainer owner;
		Drawable[] children;
		int childCount;
		int changingConfigurations;

		/** Copies orig's children (each a new drawable from its own constant state if it has one). */
		ContainerState(ContainerState orig, DrawableContainer owner, Resources res) {
			this.owner = owner;
			if (orig != null) {
				children = new Drawable[orig.children.length];
				childCount = orig.childCount;
				changingConfigurations = orig.changingConfigurations;
				for (int i = 0; i < childCount; i++) {
					Drawable child = orig.children[i];
					ConstantState childState = child.getConstantState();
					if (childState != null)
						child = res != null ? childState.newDrawable(res) : childState.newDrawable();
					child.setCallback(owner);
					children[i] = child;
				}
			} else {
				children = new Drawable[10];
			}
		}

		/** Adds a child at the end and returns its index. */
		int addChild(Drawable drawable) {
			int pos = childCount;
			if (pos >= children.length)
				growArray(pos, pos + 10);
			drawable.setVisible(false, true);
			drawable.setCallback(owner);
			children[pos] = drawable;
			childCount++;
			changingConfigurations |= drawable.getChangingConfigurations();
			return pos;
		}

		public void growArray(int oldSize, int newSize) {
			Drawable[] grown = new Drawable[newSize];
			System.arraycopy(children, 0, grown, 0, oldSize);
			children = grown;
		}

		/** Copies what subclasses keep per child; the children themselves are mutated by the owner. */
		void mutate() {
		}

		final int getChildCount() {
			return childCount;
		}

		final int getCapacity() {
			return children.length;
		}

		@Override
		public int getChangingConfigurations() {
			return changingConfigurations;
		}
	}
}
