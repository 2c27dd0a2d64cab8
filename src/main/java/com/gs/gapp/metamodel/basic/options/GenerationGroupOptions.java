package com.gs.gapp.metamodel.basic.options;

/**
 * The options of a generation group.
 */
public class GenerationGroupOptions {
}
