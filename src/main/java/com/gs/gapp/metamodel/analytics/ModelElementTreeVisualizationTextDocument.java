/*
 * A named model element with no state or behaviour beyond the name it hands to the ModelElement
 * base.
 */
package com.gs.gapp.metamodel.analytics;

import com.gs.gapp.metamodel.basic.ModelElement;

public class ModelElementTreeVisualizationTextDocument extends ModelElement {

	/**
	 * automatically generated serial version uid
	 */
	private static final long serialVersionUID = -7687202121605617706L;

	/**
	 * @param name
	 */
	public ModelElementTreeVisualizationTextDocument(String name) {
		super(name);
	}
}
