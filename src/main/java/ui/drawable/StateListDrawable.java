/*
 * Drawable built on DrawableContainer that shows one of several child drawables depending on the
 * view state. StateListState keeps an array of state sets parallel to the container's children. On
 * each state change, the first child whose set matches is selected; if none matches, the first
 * child matching the wild card is selected. extractStateSet turns a child's XML attributes into
 * such a set, and mutate deep-copies the sets so a mutated drawable stops sharing them.
 */
package ui.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

class StateListDrawable extends DrawableContainer {
	private StateListState state;
	private boolean mutated;

	StateListDrawable(StateListState state) {
		// A null state skips setConstantState, so the typed state field stays null.
		if (state != null)
			setConstantState(state);
	}

	StateListDrawable(StateListState state, Resources res) {
		setConstantState(new StateListState(state, this, res));
		// Selects a child right away so the drawable matches its current state before any state
		// change.
		onStateChange(getState());
	}

	@Override
	StateListState cloneConstantState() {
		// Passing this drawable's state as orig makes the copy share its stateSets array.
		return new StateListState(state, this, null);
	}

	@Override
	protected void setConstantState(DrawableContainer.ContainerState state) {
		super.setConstantState(state);
		// Keeps the typed reference in step with the container's state; other state types leave it
		// unchanged.
		if (state instanceof StateListState)
			this.state = (StateListState) state;
	}

	int[] extractStateSet(AttributeSet attrs) {
		int j = 0;
		int numAttrs = attrs.getAttributeCount();
		int[] stateSet = new int[numAttrs];
		// For example, state_pressed="true", state_enabled="false" and drawable give {pressed,
		// -enabled} with j=2, which is trimmed to length 2.
		for (int i = 0; i < numAttrs; i++) {
			final int attrResId = attrs.getAttributeNameResource(i);
			// An id of 0 marks an attribute with no resource id; id and drawable describe the item
			// rather than a state.
			if ((attrResId == 0) || (attrResId == android.R.attr.id)
					|| (attrResId == android.R.attr.drawable)) {
				continue;
			}
			// states set to false are stored as negative ids
			stateSet[(j++)] = (attrs.getAttributeBooleanValue(i, false) ? attrResId
					: -attrResId);
		}
		return StateSet.trimStateSet(stateSet, j);
	}

	@Override
	public void applyTheme(Resources.Theme t) {
		super.applyTheme(t);
		// A theme can change the children, so the current state is matched again.
		onStateChange(getState());
	}

	public boolean isStateful() {
		return true;
	}

	public Drawable mutate() {
		// Runs only once, and the state sets are copied only when the container's mutate returned
		// this drawable.
		if ((!mutated) && (super.mutate() == this)) {
			state.mutate();
			mutated = true;
		}
		return this;
	}

	protected boolean onStateChange(int[] stateSet) {
		boolean changed = super.onStateChange(stateSet);

		int idx = state.indexOfMatch(stateSet);
		// With no match, it falls back to a child whose set matches the wild card, which acts as
		// the default item.
		if (idx < 0) {
			idx = state.indexOfMatch(StateSet.WILD_CARD);
		}

		// selectDrawable is called before ||, so a true result from the super call never skips it.
		return selectDrawable(idx) || changed;
	}

	static class StateListState extends DrawableContainer.ContainerState {
		int[][] stateSets;

		StateListState(StateListState orig, StateListDrawable owner,
				Resources res) {
			super(orig, owner, res);

			if (orig != null)
				stateSets = orig.stateSets;
			else
				stateSets = new int[getCapacity()][];
		}

		int indexOfMatch(int[] stateSet) {
			// Scans in insertion order, so the earliest item wins when several sets match.
			int[][] stateSets = this.stateSets;
			int i = 0;
			int N = getChildCount();
			while (i < N) {
				if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
					return i;
				}
				i++;
			}
			return -1;
		}

		int addStateSet(int[] stateSet, Drawable drawable) {
			int pos = addChild(drawable);
			// The set is stored at the index addChild returned, keeping stateSets[i] paired with
			// child i.
			stateSets[pos] = stateSet;
			return pos;
		}

		@Override
		public void growArray(int oldSize, int newSize) {
			super.growArray(oldSize, newSize);
			int[][] nss = new int[newSize][];
			// Copies only the first oldSize entries; the rest stay null until children are added.
			System.arraycopy(stateSets, 0, nss, 0, oldSize);
			stateSets = nss;
		}

		@Override
		void mutate() {
			int[][] nss = new int[stateSets.length][];
			// Each set is cloned so later changes to this drawable's sets don't reach drawables
			// still sharing the old array; null slots stay null.
			for (int i = stateSets.length - 1; i >= 0; i--) {
				nss[i] = (stateSets[i] != null ? stateSets[i].clone()
						: null);
			}
			stateSets = nss;
		}

		@Override
		public Drawable newDrawable() {
			return new StateListDrawable(this, null);
		}

		@Override
		public Drawable newDrawable(Resources res) {
			return new StateListDrawable(this, res);
		}
	}
}
