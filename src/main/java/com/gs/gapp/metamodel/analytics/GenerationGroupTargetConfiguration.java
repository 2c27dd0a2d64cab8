/*
 * Pairs a metamodel class with the target class that a generation group produces for it, and
 * records the generation group's class name. The qualified and simple names are computed once in
 * the constructor. The owning TransformationStepConfiguration is attached afterwards through a
 * public setter. Unlike the owner of an element converter configuration, it is not part of equals
 * or hashCode, so attaching it leaves the hash of an entry already held in a set unchanged.
 * getTargetId derives an identifier from the metamodel's simple class name.
 */
package com.gs.gapp.metamodel.analytics;

import org.jenerateit.target.TargetDocumentI;
import org.jenerateit.target.TargetI;

public class GenerationGroupTargetConfiguration {
	
	private TransformationStepConfiguration generationGroupConfiguration;
	
	private final String generationGroupClassName;
	
	private final Class<?> metaModelClass;
	private final String qualifiedMetaModelClassName;
	private final String simpleMetaModelClassName;
	
	private final Class<? extends TargetI<? extends TargetDocumentI>> targetClass;
	private final String qualifiedTargetClassName;
	private final String simpleTargetClassName;
	
	/**
	 * @param metaModelClass
	 * @param targetClass
	 */
	public GenerationGroupTargetConfiguration(Class<?> metaModelClass, Class<? extends TargetI<? extends TargetDocumentI>> targetClass, String generationGroupClassName) {
		this.generationGroupClassName = generationGroupClassName;
		this.metaModelClass = metaModelClass;
		// A null metamodel class is accepted: both metamodel names stay null and getTargetId
		// returns an empty string.
		this.qualifiedMetaModelClassName = (metaModelClass == null ? null : metaModelClass.getName());
		this.simpleMetaModelClassName = (metaModelClass == null ? null : metaModelClass.getSimpleName());
		
		this.targetClass = targetClass;
		// The target class must not be null, because getName is called on it directly.
		this.qualifiedTargetClassName = targetClass.getName();
		this.simpleTargetClassName = targetClass.getSimpleName();
	}

	/**
	 * @return the qualifiedMetaModelClassName
	 */
	public String getQualifiedMetaModelClassName() {
		return qualifiedMetaModelClassName;
	}

	/**
	 * @return the simpleMetaModelClassName
	 */
	public String getSimpleMetaModelClassName() {
		return simpleMetaModelClassName;
	}

	/**
	 * @return the qualifiedTargetClassName
	 */
	public String getQualifiedTargetClassName() {
		return qualifiedTargetClassName;
	}

	/**
	 * @return the simpleTargetClassName
	 */
	public String getSimpleTargetClassName() {
		return simpleTargetClassName;
	}

	/**
	 * @return the metaModelClass
	 */
	public Class<?> getMetaModelClass() {
		return metaModelClass;
	}

	/**
	 * @return the targetClass
	 */
	public Class<? extends TargetI<? extends TargetDocumentI>> getTargetClass() {
		return targetClass;
	}
	
	public String getTargetId() {
		// Replaces each of the characters '-', '/', '.' and '$' in the simple name with an
		// underscore and leaves every other character as it is, so a simple name Order stays
		// Order.
		return (metaModelClass == null ? "" : metaModelClass.getSimpleName().replace("-", "_").replace("/", "_").replace(".", "_").replace("$", "_"));
	}

	/**
	 * @return the generationGroupClassName
	 */
	public String getGenerationGroupClassName() {
		return generationGroupClassName;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Renders as groupClass:metaModel --> target using simple names, and a missing value
		// prints as null.
		return new StringBuilder(String.valueOf(generationGroupClassName))
				.append(":")
				.append(simpleMetaModelClassName)
				.append(" --> ")
				.append(simpleTargetClassName)
				.toString();
	}

	/**
	 * @return the generationGroupConfiguration
	 */
	public TransformationStepConfiguration getGenerationGroupConfiguration() {
		return generationGroupConfiguration;
	}

	/**
	 * @param generationGroupConfiguration the generationGroupConfiguration to set
	 */
	public void setGenerationGroupConfiguration(
			TransformationStepConfiguration generationGroupConfiguration) {
		this.generationGroupConfiguration = generationGroupConfiguration;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the generation group class name and the two qualified class names, which are the
		// same three fields equals compares. The Class objects and the owning configuration are
		// not included.
		result = prime
				* result
				+ ((generationGroupClassName == null) ? 0
						: generationGroupClassName.hashCode());
		result = prime
				* result
				+ ((qualifiedMetaModelClassName == null) ? 0
						: qualifiedMetaModelClassName.hashCode());
		result = prime
				* result
				+ ((qualifiedTargetClassName == null) ? 0
						: qualifiedTargetClassName.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact runtime classes, so a subclass instance is never equal to an instance of
		// this class.
		if (getClass() != obj.getClass())
			return false;
		GenerationGroupTargetConfiguration other = (GenerationGroupTargetConfiguration) obj;
		if (generationGroupClassName == null) {
			if (other.generationGroupClassName != null)
				return false;
		} else if (!generationGroupClassName.equals(other.generationGroupClassName))
			return false;
		if (qualifiedMetaModelClassName == null) {
			if (other.qualifiedMetaModelClassName != null)
				return false;
		} else if (!qualifiedMetaModelClassName
				.equals(other.qualifiedMetaModelClassName))
			return false;
		if (qualifiedTargetClassName == null) {
			if (other.qualifiedTargetClassName != null)
				return false;
		} else if (!qualifiedTargetClassName
				.equals(other.qualifiedTargetClassName))
			return false;
		return true;
	}
}
