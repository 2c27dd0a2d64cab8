package com.gs.gapp.metamodel.basic.options;

import org.jenerateit.modelconverter.ModelConverterOptions;

/**
 * Wraps the options that the framework hands to a model converter.
 */
public class ConverterOptions {

	private final ModelConverterOptions options;

	/**
	 * @param options
	 */
	public ConverterOptions(ModelConverterOptions options) {
		this.options = options;
	}
}
