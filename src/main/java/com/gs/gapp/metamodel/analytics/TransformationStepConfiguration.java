package com.gs.gapp.metamodel.analytics;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.options.ConverterOptions;
import com.gs.gapp.metamodel.basic.options.GenerationGroupOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterOptions;

/**
 * One transformation step, either a model converter or a generation group. It holds its element
 * converters, child steps, tree nodes and generation targets. Each constructor fills one of the
 * three option fields and leaves the other two null.
 */
public class TransformationStepConfiguration extends ModelElement {

	/**
	 * automatically generated serial version uid
	 */
	private static final long serialVersionUID = 2565858336497224714L;
	
	private final Set<ElementConverterConfiguration> elementConverterConfigurations = new LinkedHashSet<ElementConverterConfiguration>();
	private TransformationStepConfiguration parentConfiguration;
	private final GenerationGroupOptions generationGroupOptions;
	private final ConverterOptions converterOptions;
	private final ModelConverterOptions modelConverterOptions;
	private final Set<TransformationStepConfiguration> childConfigurations = new LinkedHashSet<TransformationStepConfiguration>();
	private final Set<ElementConverterConfigurationTreeNode> treeNodes = new LinkedHashSet<ElementConverterConfigurationTreeNode>();
	private final Set<GenerationGroupTargetConfiguration> targetConfigurations = new LinkedHashSet<GenerationGroupTargetConfiguration>();

	/**
	 * @param name the name of the transformation step configuration (i.e. model converter or generation group)
	 * @param modelConverterOptions
	 */
	public TransformationStepConfiguration(String name, ModelConverterOptions modelConverterOptions) {
		super(name);
		this.modelConverterOptions = modelConverterOptions;
		this.generationGroupOptions = null;
		this.converterOptions = null;
	}
	
	/**
	 * @param name the name of the transformation step configuration (i.e. model converter or generation group)
	 * @param generationGroupOptions
	 */
	public TransformationStepConfiguration(String name, GenerationGroupOptions generationGroupOptions) {
		super(name);
		this.modelConverterOptions = null;
		this.generationGroupOptions  = generationGroupOptions;
		this.converterOptions = null;
	}
	
	/**
	 * @param name the name of the transformation step configuration (i.e. model converter or generation group)
	 * @param converterOptions
	 */
	public TransformationStepConfiguration(String name, ConverterOptions converterOptions) {
		super(name);
		this.modelConverterOptions = null;
		this.generationGroupOptions  = null;
		this.converterOptions = converterOptions;
	}
	
	/**
	 * Read-only view. Add entries through addElementConverterConfiguration so the back reference
	 * gets set.
	 */
	public Set<ElementConverterConfiguration> getElementConverterConfigurations() {
		return Collections.unmodifiableSet(this.elementConverterConfigurations);
	}
	
	public boolean addElementConverterConfiguration(ElementConverterConfiguration elementConverterConfiguration) {
		// The back reference is part of the hash code, so it is set before the entry is added; the
		// result tells whether the entry was new.
		elementConverterConfiguration.setModelConverterConfiguration(this);
		return this.elementConverterConfigurations.add(elementConverterConfiguration);
	}

	/**
	 * @return the parentConfiguration
	 */
	public TransformationStepConfiguration getParentConfiguration() {
		return parentConfiguration;
	}

	/**
	 * @param parentConfiguration the parentConfiguration to set
	 */
	public void setParentConfiguration(
	        TransformationStepConfiguration parentConfiguration) {
		// Also registers this step among the parent's children, so the parent must not be null. An
		// earlier parent keeps this step among its children.
		this.parentConfiguration = parentConfiguration;
		parentConfiguration.childConfigurations.add(this);
	}
	
	public Set<TransformationStepConfiguration> getChildConfigurations() {
		return Collections.unmodifiableSet(this.childConfigurations);
	}
	
	/**
	 * Follows parent links up to the step that has none. The links must not form a cycle, or this
	 * loops forever.
	 */
	public TransformationStepConfiguration getRootModelConverterConfiguration() {
		TransformationStepConfiguration result = this;
		while(result.getParentConfiguration() != null) {
			result = result.getParentConfiguration();
		}
		return result;
	}

	/**
	 * @return the treeNodes
	 */
	public Set<ElementConverterConfigurationTreeNode> getTreeNodes() {
		return Collections.unmodifiableSet(treeNodes);
	}
	
	/**
	 * @param treeNode the tree node to add
	 * @return true if the tree node was not yet contained
	 */
	public boolean addTreeNode(ElementConverterConfigurationTreeNode treeNode) {
		return this.treeNodes.add(treeNode);
	}
	
	/**
	 * @param treeNodes the tree nodes to add
	 */
	public void addTreeNodes(Collection<ElementConverterConfigurationTreeNode> treeNodes) {
		this.treeNodes.addAll(treeNodes);
	}

	/**
	 * @return the generationGroupOptions
	 */
	public GenerationGroupOptions getGenerationGroupOptions() {
		return generationGroupOptions;
	}

	/**
	 * @return the converterOptions
	 */
	public ConverterOptions getConverterOptions() {
		return converterOptions;
	}

	/**
	 * @return the targetConfigurations
	 */
	public Set<GenerationGroupTargetConfiguration> getTargetConfigurations() {
		// Returns the live set, unlike the other collection getters, so callers can change it
		// directly.
		return targetConfigurations;
	}

	/**
	 * @param targetConfiguration the target configuration to add
	 * @return true if the target configuration was not yet contained
	 */
	public boolean addTargetConfiguration(GenerationGroupTargetConfiguration targetConfiguration) {
		return this.targetConfigurations.add(targetConfiguration);	
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Builds on ModelElement's hash and adds the model converter options and, recursively, the
		// parent step. Since the parent counts, set it before putting the step into a hash-based
		// set. The other option fields and the sets are not compared.
		final int prime = 31;
		int result = super.hashCode();
		result = prime
				* result
				+ ((modelConverterOptions == null) ? 0 : modelConverterOptions
						.hashCode());
		result = prime
				* result
				+ ((parentConfiguration == null) ? 0 : parentConfiguration
						.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		TransformationStepConfiguration other = (TransformationStepConfiguration) obj;
		if (modelConverterOptions == null) {
			if (other.modelConverterOptions != null)
				return false;
		} else if (!modelConverterOptions.equals(other.modelConverterOptions))
			return false;
		if (parentConfiguration == null) {
			if (other.parentConfiguration != null)
				return false;
		} else if (!parentConfiguration.equals(other.parentConfiguration))
			return false;
		return true;
	}
}
