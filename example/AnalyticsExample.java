/*
 * Describes a two-step transformation and prints what its configuration objects report. A
 * model-converter step gets two element converters, and their chaining is checked in both
 * directions. A generation-group step is then hung under it with one target, and a three-level
 * tree of model elements is printed by recursive descent. Parents must be set before printing,
 * since each child becomes reachable only through its parent's children.
 */
import com.gs.gapp.metamodel.analytics.AnyToAnalyticsConverterOptions;
import com.gs.gapp.metamodel.analytics.ElementConverterConfiguration;
import com.gs.gapp.metamodel.analytics.GenerationGroupTargetConfiguration;
import com.gs.gapp.metamodel.analytics.ModelElementTreeNode;
import com.gs.gapp.metamodel.analytics.TransformationStepConfiguration;
import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.options.GenerationGroupOptions;

import org.jenerateit.modelconverter.ModelConverterOptions;
import org.jenerateit.target.TargetDocumentI;
import org.jenerateit.target.TargetI;

/**
 * Describes a model converter with two chained element converters, a generation group under it
 * and a small tree of model elements. Run after "mvn -B -q compile" with
 * "java -cp target/classes example/AnalyticsExample.java".
 */
public class AnalyticsExample {

	/** The caller's own target, as a generation group would name it. */
	static class TextTarget implements TargetI<TargetDocumentI> {
	}

	public static void main(String[] args) {
		TransformationStepConfiguration converter = new TransformationStepConfiguration("AnyToAnalytics",
				new AnyToAnalyticsConverterOptions(new ModelConverterOptions()));
		ElementConverterConfiguration first = new ElementConverterConfiguration(
				String.class, ModelElement.class, "StringToModelElementConverter", false);
		ElementConverterConfiguration second = new ElementConverterConfiguration(
				ModelElement.class, ModelElementTreeNode.class, "ModelElementToTreeNodeConverter", true);
		converter.addElementConverterConfiguration(first);
		converter.addElementConverterConfiguration(second);
		// The first converter's target class, ModelElement, is exactly the second one's source
		// class, which is the case the tests accept for chaining.
		System.out.println(first + " can be followed by " + second + ": " + first.canBeFollowedBy(second));
		// Reversed, ModelElementTreeNode would have to feed a String source. The tests treat such
		// unrelated classes as not chainable.
		System.out.println(second + " can be followed by " + first + ": " + second.canBeFollowedBy(first));

		TransformationStepConfiguration group = new TransformationStepConfiguration("TextGenerationGroup",
				new GenerationGroupOptions());
		// Makes the converter step the group's parent, so the root lookup printed below walks up
		// to "AnyToAnalytics".
		group.setParentConfiguration(converter);
		GenerationGroupTargetConfiguration target = new GenerationGroupTargetConfiguration(
				ModelElementTreeNode.class, TextTarget.class, "TextGenerationGroup");
		group.addTargetConfiguration(target);
		// The target id comes from the simple name of the first class given, here
		// "ModelElementTreeNode".
		System.out.println("target configuration: " + target + ", target id: " + target.getTargetId());
		System.out.println("root step of " + group.getName() + ": " + group.getRootModelConverterConfiguration().getName());

		ModelElementTreeNode root = new ModelElementTreeNode(new ModelElement("Model"));
		ModelElementTreeNode entity = new ModelElementTreeNode(new ModelElement("Entity"));
		ModelElementTreeNode field = new ModelElementTreeNode(new ModelElement("Field"));
		// Setting the parent also puts the node into the parent's children, which the print below
		// reads; linking Field under Entity gives three levels.
		entity.setParent(root);
		field.setParent(entity);
		print(root, "");
	}

	/**
	 * Prints depth first, adding two spaces of indent per level, so the lines read "Model (root)",
	 * "  Entity" and "    Field". Each id is the wrapped element's name.
	 */
	private static void print(ModelElementTreeNode node, String indent) {
		System.out.println(indent + node.getId() + (node.isRoot() ? " (root)" : ""));
		for (ModelElementTreeNode child : node.getChildren()) {
			print(child, indent + "  ");
		}
	}
}
