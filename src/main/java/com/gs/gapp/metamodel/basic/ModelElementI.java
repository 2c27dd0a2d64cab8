package com.gs.gapp.metamodel.basic;

/**
 * An element of a model, known by its name and its id.
 */
public interface ModelElementI {

	String getName();

	String getId();
}
