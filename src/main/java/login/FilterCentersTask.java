/*
 * Coroutine body that returns a new list of the centres whose name contains the filter text,
 * ignoring case, without changing the input list. It never suspends: invokeSuspend rethrows a
 * failed result, then filters in one pass and keeps the input order.
 */
package login;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FilterCentersTask extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final ArrayList centers;
	public final String filter;

	public FilterCentersTask(ArrayList centers, String filter, Continuation completion)
	{
		super(2, completion);
		this.centers = centers;
		this.filter = filter;
	}

	@Override
	public final Continuation create(Object value, Continuation completion)
	{
		// Each start gets a fresh instance over the same list and filter.
		return new FilterCentersTask(this.centers, this.filter, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion)
	{
		return ((FilterCentersTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		Collection filtered = new ArrayList();
		Iterator iterator = this.centers.iterator();

		while (iterator.hasNext())
		{
			Object element = iterator.next();
			// A substring test with case ignored: filter "gym" keeps a centre named "City GYM".
			if (StringsKt.contains(((CentersToRegisterItem) element).getName(), this.filter, true))
			{
				filtered.add(element);
			}
		}
		return filtered;
	}
}
