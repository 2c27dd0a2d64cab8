/*
 * Passes the framework's model converter options unchanged to the ConverterOptions base and adds
 * no options or behaviour of its own.
 */
package com.gs.gapp.metamodel.analytics;

import com.gs.gapp.metamodel.basic.options.ConverterOptions;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class AnyToAnalyticsConverterOptions extends ConverterOptions {

	public AnyToAnalyticsConverterOptions(ModelConverterOptions options) {
		super(options);
	}
}
