/*
 * Turns Evaluator objects into literals, plain values or strings against an EvaluationContext.
 * Every evaluate method goes through evaluateToLiteral(Evaluator, EvaluationContext), which
 * resolves the evaluator and accepts only a VALUE or CALLBACK result. A CALLBACK result yields
 * null, so the map and value helpers built on it must handle null. The typed overloads pass the
 * outcome to GwtCompatibleReflectionUtil.cast with the requested class. getConstantBooleanValue
 * needs no context, but the evaluator must report itself constant.
 */
package com.vmware.vcac.platform.content.evaluators;

import com.vmware.vcac.platform.content.exceptions.EvaluationException;
import com.vmware.vcac.platform.content.literals.BooleanLiteral;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.reflection.GwtCompatibleReflectionUtil;

import java.util.HashMap;
import java.util.Map;

public class EvaluatorUtil {
	public static boolean isUnspecified(Evaluator evaluator){
		return evaluator instanceof UnspecifiedEvaluator;
	}
	
	public static boolean isCallback(Evaluator evaluator){
		return evaluator instanceof CallbackEvaluator;
	}
	
	/**
	 * Returns false when the constant literal is null. A constant that is not a BooleanLiteral is
	 * reported as IllegalArgumentException rather than a bare ClassCastException.
	 */
	public static boolean getConstantBooleanValue(Evaluator evaluator){
		Assert.notNull(evaluator, "Evaluator was null");
		Assert.isTrue(
				evaluator.isConstant(), 
				"The supplied evaluator is not a constant: " + evaluator);
		
		try {
			BooleanLiteral literal = (BooleanLiteral)evaluator.getConstantValue();
			return literal != null && literal.getValue();
		} catch(ClassCastException e) {
			throw new IllegalArgumentException("The supplied evaluator is not a boolean literal: " + evaluator, e);
		}
	}
	
	/**
	 * Each entry goes through evaluateToLiteral, so a null evaluator in the map reaches its
	 * notNull check, unlike evaluateToStrings, which skips it. Callback results are stored as null
	 * entries under their keys.
	 */
	public static LiteralMap evaluateToLiterals(
    		Map<String, Evaluator> evaluators, 
    		EvaluationContext context) {
    	Assert.notNull(evaluators, "Evaluators was null");
    	LiteralMap result = new LiteralMap(evaluators.size());
    	
    	for (Map.Entry<String, Evaluator> entry : evaluators.entrySet()) {
    		Literal value = evaluateToLiteral(entry.getValue(), context);
    		result.put(entry.getKey(), value);
    	}
    	
    	return result;
    }
	
	/**
	 * An entry whose evaluator is null is left out of the result. An evaluator that resolves to a
	 * callback or to a null value keeps its key with a null string. Other values are turned into
	 * text with toString.
	 */
	public static Map<String, String> evaluateToStrings(
    		Map<String, Evaluator> evaluators, 
    		EvaluationContext context) {
    	Assert.notNull(evaluators, "Evaluators was null");
    	Map<String, String> result = new HashMap<String, String>(evaluators.size());

    	for (Map.Entry<String, Evaluator> entry : evaluators.entrySet()) {
    		if (entry.getValue() != null) {
				Object value = evaluateToValue(entry.getValue(), context);
				result.put(entry.getKey(), value == null ? null : value.toString());
    		}
    	}
    	
    	return result;
    }
	
	public static <T extends Literal> T evaluateToLiteral(
			Evaluator evaluator, 
    		EvaluationContext context, 
    		Class<T> literalClass) {
		Literal result = evaluateToLiteral(evaluator, context);
		return GwtCompatibleReflectionUtil.cast(result, literalClass);
	}
	
	public static Literal evaluateToLiteral(
			Evaluator evaluator, 
    		EvaluationContext context) {
		Assert.notNull(evaluator, "Evaluator was null");
		EvaluationResult result = evaluator.resolveValue(context);
		
		// Any result type other than VALUE or CALLBACK raises EvaluationException, naming the
		// evaluator and the actual type.
		if (result.getType() != EvaluationResultType.VALUE &&
				result.getType() != EvaluationResultType.CALLBACK) {
			throw new EvaluationException(
					"Invalid evaluatiuon result for evaluator " + evaluator + "; expected VALUE, actual " + result.getType());
		}
		
		// A callback result carries no value yet, so null is returned instead of reading getValue.
		return result.getType() != EvaluationResultType.CALLBACK ? result.getValue() : null;
	}
	
	public static Object evaluateToValue(
			Evaluator evaluator, 
    		EvaluationContext context) {
		Literal result = evaluateToLiteral(evaluator, context);
		// Unwraps the literal into its underlying Java value. Null passes through, as it does for
		// callbacks.
		return result == null ? null : result.getValue();
	}
	
	public static <T> T evaluateToValue(
			Evaluator evaluator, 
    		EvaluationContext context,
    		Class<T> valueClass) {
		Object result = evaluateToValue(evaluator, context);
		return GwtCompatibleReflectionUtil.cast(result, valueClass);
	}
}
