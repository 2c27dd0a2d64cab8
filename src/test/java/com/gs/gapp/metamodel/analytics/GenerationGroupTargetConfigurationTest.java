/*
 * Checks the link from a generation group to a target class. toString reads "group:source -->
 * target". The target id is the simple name of the first constructor class, with '$' replaced by
 * '_', or empty when that class is null. Equality covers the classes and the group name, while the
 * owning step is left out.
 */
package com.gs.gapp.metamodel.analytics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.options.GenerationGroupOptions;

import org.jenerateit.target.TargetDocumentI;
import org.jenerateit.target.TargetI;
import org.junit.jupiter.api.Test;

class GenerationGroupTargetConfigurationTest {

	static class TextTarget implements TargetI<TargetDocumentI> {
	}

	/**
	 * The '$' in this class name exercises the replacement in the target id.
	 */
	static class Meta$Type {
	}

	@Test
	void linksAGroupToATarget() {
		GenerationGroupTargetConfiguration target = new GenerationGroupTargetConfiguration(ModelElement.class, TextTarget.class, "Group");
		assertEquals("Group:ModelElement --> TextTarget", target.toString());
		assertEquals("ModelElement", target.getTargetId());
		assertEquals("Meta_Type", new GenerationGroupTargetConfiguration(Meta$Type.class, TextTarget.class, "Group").getTargetId());
		// A null first class yields an empty id, not null.
		assertEquals("", new GenerationGroupTargetConfiguration(null, TextTarget.class, "Group").getTargetId());
	}

	@Test
	void equalityIgnoresTheOwningStep() {
		GenerationGroupTargetConfiguration target = new GenerationGroupTargetConfiguration(ModelElement.class, TextTarget.class, "Group");
		GenerationGroupTargetConfiguration same = new GenerationGroupTargetConfiguration(ModelElement.class, TextTarget.class, "Group");
		// Unlike element converter configurations, attaching an owning step leaves equality and
		// the hash unchanged.
		same.setGenerationGroupConfiguration(new TransformationStepConfiguration("step", new GenerationGroupOptions()));
		assertEquals(target, same);
		assertEquals(target.hashCode(), same.hashCode());

		assertNotEquals(target, new GenerationGroupTargetConfiguration(ModelElement.class, TextTarget.class, "Other"));
		assertNotEquals(target, new GenerationGroupTargetConfiguration(String.class, TextTarget.class, "Group"));
	}
}
