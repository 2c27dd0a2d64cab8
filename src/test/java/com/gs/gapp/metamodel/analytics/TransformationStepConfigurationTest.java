/*
 * Checks transformation step configurations. The type of options passed to the constructor decides
 * which getter, if any, returns them. Steps form a parent tree whose root is found by walking up.
 * Each step keeps sets of element converters, tree nodes and target configurations that reject
 * duplicates. Three of those getters are read-only. Equality covers name, options instance and
 * parent.
 */
package com.gs.gapp.metamodel.analytics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.options.GenerationGroupOptions;

import java.util.List;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterOptions;
import org.junit.jupiter.api.Test;

class TransformationStepConfigurationTest {

	/**
	 * One shared options instance, since steps are compared against each other using it.
	 */
	private final ModelConverterOptions options = new ModelConverterOptions();

	@Test
	void eachConstructorFillsItsOwnOptions() {
		TransformationStepConfiguration modelConverter = new TransformationStepConfiguration("step", options);
		// Plain model converter options fill neither getter, so both stay null.
		assertNull(modelConverter.getConverterOptions());
		assertNull(modelConverter.getGenerationGroupOptions());

		GenerationGroupOptions groupOptions = new GenerationGroupOptions();
		TransformationStepConfiguration group = new TransformationStepConfiguration("group", groupOptions);
		assertSame(groupOptions, group.getGenerationGroupOptions());
		assertNull(group.getConverterOptions());

		// Only this converter-specific options type is returned by getConverterOptions.
		AnyToAnalyticsConverterOptions converterOptions = new AnyToAnalyticsConverterOptions(options);
		TransformationStepConfiguration converter = new TransformationStepConfiguration("converter", converterOptions);
		assertSame(converterOptions, converter.getConverterOptions());
		assertNull(converter.getGenerationGroupOptions());
	}

	@Test
	void buildsATreeOfSteps() {
		TransformationStepConfiguration root = new TransformationStepConfiguration("root", options);
		TransformationStepConfiguration child = new TransformationStepConfiguration("child", new GenerationGroupOptions());
		TransformationStepConfiguration grandChild = new TransformationStepConfiguration("grandChild", options);
		child.setParentConfiguration(root);
		grandChild.setParentConfiguration(child);
		assertEquals(Set.of(child), root.getChildConfigurations());
		// The walk from grandChild passes through the group step to root, and a step without a
		// parent is its own root.
		assertSame(root, grandChild.getRootModelConverterConfiguration());
		assertSame(root, root.getRootModelConverterConfiguration());

		ElementConverterConfiguration converter = new ElementConverterConfiguration(String.class, ModelElement.class, "Conv", false);
		assertTrue(child.addElementConverterConfiguration(converter));
		// Adding a configuration records the step as its owner.
		assertSame(child, converter.getModelConverterConfiguration());
		assertFalse(child.addElementConverterConfiguration(converter));
		// Same classes and name with a different flag is refused too, so the step holds just one
		// entry.
		assertFalse(child.addElementConverterConfiguration(new ElementConverterConfiguration(String.class, ModelElement.class, "Conv", true)));
		assertEquals(1, child.getElementConverterConfigurations().size());

		// Both nodes wrap the same configuration but are distinct objects; tree nodes define no
		// equals, so the set tells them apart by identity.
		ElementConverterConfigurationTreeNode parentNode = new ElementConverterConfigurationTreeNode(converter);
		ElementConverterConfigurationTreeNode childNode = new ElementConverterConfigurationTreeNode(converter);
		childNode.setParent(parentNode);
		assertSame(parentNode, childNode.getParent());
		assertEquals(Set.of(childNode), parentNode.getChildren());
		assertTrue(child.addTreeNode(parentNode));
		assertFalse(child.addTreeNode(parentNode));
		// parentNode is already present, so only childNode is added and the set ends with two.
		child.addTreeNodes(List.of(parentNode, childNode));
		assertEquals(Set.of(parentNode, childNode), child.getTreeNodes());

		// A target with no source class is still accepted.
		GenerationGroupTargetConfiguration target = new GenerationGroupTargetConfiguration(null, GenerationGroupTargetConfigurationTest.TextTarget.class, "Group");
		assertTrue(child.addTargetConfiguration(target));
		assertFalse(child.addTargetConfiguration(target));
		// Removing through the getter works and empties the step's targets, unlike the three
		// read-only getters checked next.
		child.getTargetConfigurations().remove(target);
		assertTrue(child.getTargetConfigurations().isEmpty());

		assertThrows(UnsupportedOperationException.class, () -> child.getElementConverterConfigurations().clear());
		assertThrows(UnsupportedOperationException.class, () -> root.getChildConfigurations().clear());
		assertThrows(UnsupportedOperationException.class, () -> child.getTreeNodes().clear());
	}

	@Test
	void equalityOnNameOptionsAndParent() {
		TransformationStepConfiguration step = new TransformationStepConfiguration("step", options);
		assertEquals(step, new TransformationStepConfiguration("step", options));
		assertEquals(step.hashCode(), new TransformationStepConfiguration("step", options).hashCode());
		assertNotEquals(step, new TransformationStepConfiguration("other", options));
		// A separate options instance makes otherwise equal steps unequal.
		assertNotEquals(step, new TransformationStepConfiguration("step", new ModelConverterOptions()));

		TransformationStepConfiguration withParent = new TransformationStepConfiguration("step", options);
		// The same name and options but an added parent is enough to break equality.
		withParent.setParentConfiguration(new TransformationStepConfiguration("root", options));
		assertNotEquals(step, withParent);
	}
}
