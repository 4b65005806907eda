/*
 * Tracks objects without keeping them alive, since each entry is a weak reference. Entries whose
 * referent has been collected are pruned whenever remove or map runs. map hands each live referent
 * to a Mapper callback.
 */
package com.dailymotion.shared;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List of WeakReferences.
 */
public class WeakReferenceList<T> {
	public interface Mapper<U> {
		void map(U r);
	}

	private ArrayList<WeakReference<T>> mList = new ArrayList<WeakReference<T>>();

	/**
	 * Does not check for duplicates, so an object added twice is removed by one remove call but
	 * mapped twice by map.
	 */
	public void add(T i) {
		mList.add(new WeakReference<T>(i));
	}

	/**
	 * Matches by identity and removes every entry for that instance, pruning cleared entries along
	 * the way.
	 */
	public void remove(T i) {
		Iterator<WeakReference<T>> it = mList.iterator();
		while (it.hasNext()) {
			WeakReference<T> wr = it.next();
			T r = wr.get();
			if (r == null) {
				// auto-clean
				it.remove();
			} else if (r == i) {
				it.remove();
			}
		}
	}

	public void map(Mapper<T> mapper) {
		// Remove null references first.
		Iterator<WeakReference<T>> it = mList.iterator();
		while (it.hasNext()) {
			WeakReference<T> wr = it.next();
			T r = wr.get();
			if (r == null) {
				it.remove();
			}
		}

		// Iterate on valid references.
		// Copy the list to prevent against modification during iteration.
		List<WeakReference<T>> workingList = new ArrayList<WeakReference<T>>(mList);
		for (WeakReference<T> weakRef : workingList) {
			T r = weakRef.get();
			if (r != null) {
				mapper.map(r);
			}
		}
	}
}
