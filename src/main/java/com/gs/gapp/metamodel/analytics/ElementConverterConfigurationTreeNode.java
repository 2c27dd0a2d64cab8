package com.gs.gapp.metamodel.analytics;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Wraps an element converter configuration as a node in a tree of element converters.
 */
public class ElementConverterConfigurationTreeNode {

	private final ElementConverterConfiguration elementConverterConfiguration;
	private ElementConverterConfigurationTreeNode parent;
	private final Set<ElementConverterConfigurationTreeNode> children = new LinkedHashSet<ElementConverterConfigurationTreeNode>();

	/**
	 * @param elementConverterConfiguration
	 */
	public ElementConverterConfigurationTreeNode(ElementConverterConfiguration elementConverterConfiguration) {
		this.elementConverterConfiguration = elementConverterConfiguration;
	}

	/**
	 * @return the elementConverterConfiguration
	 */
	public ElementConverterConfiguration getElementConverterConfiguration() {
		return elementConverterConfiguration;
	}

	/**
	 * @return the parent
	 */
	public ElementConverterConfigurationTreeNode getParent() {
		return parent;
	}

	/**
	 * @return the children
	 */
	public Set<ElementConverterConfigurationTreeNode> getChildren() {
		return children;
	}

	/**
	 * Sets the parent and registers this node as one of its children.
	 */
	public void setParent(ElementConverterConfigurationTreeNode parent) {
		this.parent = parent;
		parent.children.add(this);
	}
}
