package org.anddev.andengine.util.modifier;

// Stand-in for AndEngine GLES1 (see README): a modifier starts when it is registered with its item.
public interface IModifier<T> {
	public void start(final T pItem);
}
