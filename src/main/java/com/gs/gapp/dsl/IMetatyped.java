package com.gs.gapp.dsl;

/**
 * A converter or element that carries a meta type.
 */
public interface IMetatyped {
}
