/*
 * Describes one element converter by its source class, its target class and the converter's class
 * name, together with the overwritten flag and an optional metatyped converter. The qualified and
 * simple class names are worked out once in the constructor and kept next to the Class objects.
 * The owning TransformationStepConfiguration is attached later through the protected setter. That
 * owner is part of equals and hashCode, so the hash of an instance changes when it is attached.
 * canBeFollowedBy links two configurations by checking that this target type fits the other's
 * source type.
 */
package com.gs.gapp.metamodel.analytics;

import com.gs.gapp.dsl.IMetatyped;

import java.io.Serializable;

public class ElementConverterConfiguration implements Serializable {

	private static final long serialVersionUID = -7404323434867638639L;
	
	private TransformationStepConfiguration modelConverterConfiguration;
	
	private final String elementConverterClassName;
	
	private final Class<?> sourceClass;
	private final String qualifiedSourceClassName;
	private final String simpleSourceClassName;
	
	private final Class<?> targetClass;
	private final String qualifiedTargetClassName;
	private final String simpleTargetClassName;
	
	private final boolean isIsResponsibleOverwritten;
	
	private final IMetatyped metatypedConverter;
	
	/**
	 * @param sourceClass
	 * @param targetClass
	 * @param isIsResponsibleOverwritten
	 */
	public ElementConverterConfiguration(Class<?> sourceClass, Class<?> targetClass,
			String elementConverterClassName,
			boolean isIsResponsibleOverwritten) {
		// Delegates without a metatyped converter, so getMetatypedConverter returns null for
		// instances built this way.
		this(sourceClass, targetClass, elementConverterClassName, isIsResponsibleOverwritten, null);
	}
	
	/**
	 * @param sourceClass
	 * @param targetClass
	 * @param isIsResponsibleOverwritten
	 */
	public ElementConverterConfiguration(Class<?> sourceClass, Class<?> targetClass,
			String elementConverterClassName,
			boolean isIsResponsibleOverwritten, IMetatyped metatypedConverter) {
		this.elementConverterClassName = elementConverterClassName;
		this.sourceClass = sourceClass;
		// A null source class is accepted and leaves both source names null, and toString then
		// prints "null" for the source.
		this.qualifiedSourceClassName = (sourceClass == null ? null : sourceClass.getName());
		this.simpleSourceClassName = (sourceClass == null ? null : sourceClass.getSimpleName());
		this.targetClass = targetClass;
		// Unlike the source, the target class is dereferenced directly, so a null target fails
		// here with a NullPointerException.
		this.qualifiedTargetClassName = targetClass.getName();
		this.simpleTargetClassName = targetClass.getSimpleName();
		this.isIsResponsibleOverwritten = isIsResponsibleOverwritten;
		this.metatypedConverter = metatypedConverter;
	}

	/**
	 * @return the qualifiedSourceClassName
	 */
	public String getQualifiedSourceClassName() {
		return qualifiedSourceClassName;
	}

	
	/**
	 * @return the simpleSourceClassName
	 */
	public String getSimpleSourceClassName() {
		return simpleSourceClassName;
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
	 * @return the isIsResponsibleOverwritten
	 */
	public boolean isIsResponsibleOverwritten() {
		return isIsResponsibleOverwritten;
	}

	public Class<?> getSourceClass() {
		return sourceClass;
	}

	public Class<?> getTargetClass() {
		return targetClass;
	}

	/**
	 * @return the modelConverterConfiguration
	 */
	public TransformationStepConfiguration getModelConverterConfiguration() {
		return modelConverterConfiguration;
	}

	/**
	 * @param modelConverterConfiguration the modelConverterConfiguration to set
	 */
	protected void setModelConverterConfiguration(TransformationStepConfiguration modelConverterConfiguration) {
		// TransformationStepConfiguration.addElementConverterConfiguration calls this before
		// adding the entry to its set, because this value feeds hashCode and equals.
		this.modelConverterConfiguration = modelConverterConfiguration;
	}

	public String getElementConverterClassName() {
		return elementConverterClassName;
	}
	
	public boolean canBeFollowedBy(ElementConverterConfiguration otherElementConverterConfiguration) {
		// True when this target class is the other's source class or a subtype of it. For example,
		// a target of ArrayList can be followed by a source of List, but not the other way round.
		// An other configuration whose source class is null causes a NullPointerException.
		boolean result = false;
		
		Class<?> firstClass = this.getTargetClass();
		Class<?> secondClass = otherElementConverterConfiguration.getSourceClass();
		
		if(secondClass.isAssignableFrom(firstClass)) {
			result = true;
		}
		
		return result;
	}
	
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
    	// Renders simple names as source --> converter --> target, for example Foo -->
    	// FooConverter --> Bar.
    	return new StringBuilder(String.valueOf(simpleSourceClassName))
    			.append(" --> ")
    			.append(elementConverterClassName)
    			.append(" --> ")
    			.append(simpleTargetClassName)
    			.toString();
    }

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines the converter class name, the owning step configuration and the two qualified
		// class names, which are the same fields equals compares. The Class objects, the simple
		// names, the flag and the metatyped converter are left out.
		result = prime * result
				+ ((elementConverterClassName == null) ? 0 : elementConverterClassName.hashCode());
		result = prime
				* result
				+ ((modelConverterConfiguration == null) ? 0
						: modelConverterConfiguration.hashCode());
		result = prime * result
				+ ((qualifiedSourceClassName == null) ? 0 : qualifiedSourceClassName.hashCode());
		result = prime * result
				+ ((qualifiedTargetClassName == null) ? 0 : qualifiedTargetClassName.hashCode());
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
		// Compares exact runtime classes, so an instance of a subclass never equals an instance of
		// this class.
		if (getClass() != obj.getClass())
			return false;
		ElementConverterConfiguration other = (ElementConverterConfiguration) obj;
		if (elementConverterClassName == null) {
			if (other.elementConverterClassName != null)
				return false;
		} else if (!elementConverterClassName.equals(other.elementConverterClassName))
			return false;
		if (modelConverterConfiguration == null) {
			if (other.modelConverterConfiguration != null)
				return false;
		} else if (!modelConverterConfiguration.equals(other.modelConverterConfiguration))
			return false;
		if (qualifiedSourceClassName == null) {
			if (other.qualifiedSourceClassName != null)
				return false;
		} else if (!qualifiedSourceClassName.equals(other.qualifiedSourceClassName))
			return false;
		if (qualifiedTargetClassName == null) {
			if (other.qualifiedTargetClassName != null)
				return false;
		} else if (!qualifiedTargetClassName.equals(other.qualifiedTargetClassName))
			return false;
		return true;
	}

	/**
	 * @return the metatypedConverter
	 */
	public IMetatyped getMetatypedConverter() {
		return metatypedConverter;
	}
	
}
