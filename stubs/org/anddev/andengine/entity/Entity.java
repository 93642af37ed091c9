package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.modifier.IEntityModifier;

// Stand-in for AndEngine GLES1 (see README): a positioned node of the scene that keeps its children.
public class Entity implements IEntity {
	protected float mX, mY;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		if(!this.mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.mParent = null;
		return true;
	}

	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	/**
	 * Starts the modifier at once here; AndEngine's Entity keeps it and advances it on each
	 * update.
	 */
	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		pEntityModifier.start(this);
	}
}
