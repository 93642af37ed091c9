package org.anddev.andengine.entity;

// Stand-in for AndEngine GLES1 (see README): what a modifier works on.
public interface IEntity {
}
