// Stand-in for the host's oracle.diagram.framework.inspector.AbstractDiagramContextPropertyModel;
// holds only the members that oracle.modeler calls or overrides. The inspector's table for the
// properties of a diagram: values are read from and written to a SelectionModel, each write as a
// Command; changes of the inspected subjects reach the model's observers through one
// EventCoalesce, which merges bursts of updates into one notification.
package oracle.diagram.framework.inspector;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.Timer;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.inspector.PropertySetCommand;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;

public abstract class AbstractDiagramContextPropertyModel extends PropertyModel {
    private Context _context;
    private SelectionModel _selectionModel;
    private final List<Object> _ids = new ArrayList<Object>();
    private final List<String> _names = new ArrayList<String>();
    private EventCoalesce _coalesce;

    protected AbstractDiagramContextPropertyModel() {
    }

    public Context getContext() {
        return _context;
    }

    public void setContext(Context context) {
        _context = context;
    }

    /** Sets what is inspected: the selection model and the property ids with their names. */
    public void setProperties(SelectionModel model, List<?> ids, List<String> names) {
        _selectionModel = model;
        _ids.clear();
        _names.clear();
        _ids.addAll(ids);
        for (int i = 0; i < ids.size(); i++)
            _names.add(names != null && i < names.size() ? names.get(i) : String.valueOf(ids.get(i)));
        fireTableDataChanged();
    }

    public int getRowCount() {
        return _ids.size();
    }

    public Object getValueAt(int row, int col) {
        if (col == COLUMN_ID)
            return _ids.get(row);
        if (col == COLUMN_NAME)
            return _names.get(row);
        return _selectionModel != null ? _selectionModel.getValue(_ids.get(row), col) : null;
    }

    public void setValueAt(Object data, int row, int col) {
        Command cmd = createCommand(data, row, col);
        if (cmd == null)
            return;
        cmd.setContext(_context);
        try {
            cmd.doit();
        } catch (Exception e) {
            FeedbackManager.reportException(e);
        }
        fireTableCellUpdated(row, col);
    }

    protected Command createCommand(Object data, int row, int col) {
        if (_selectionModel == null)
            return null;
        return createCommandImpl(_selectionModel, getValueAt(row, getColumnIndex(COLUMN_ID)), data, row, col);
    }

    protected Command createCommandImpl(SelectionModel model, Object id, Object data, int row, int col) {
        return id != null ? new PropertySetCommand(model, id, col, data) : null;
    }

    protected EventCoalesce createEventCoalesce(List subjects) {
        return new EventCoalesce(subjects);
    }

    /**
     * Observes a list of subjects and tells its own observers once, a short while after the last
     * of a burst of changes.
     */
    public static class EventCoalesce implements Subject, Observer {
        private static final int DELAY = 200;
        private final List<Object> _observed;
        private final List<Observer> _observers = new ArrayList<Observer>();
        private final Timer _timer;

        public EventCoalesce(List subjects) {
            _observed = subjects != null ? new ArrayList<Object>(subjects) : new ArrayList<Object>();
            _timer = new Timer(DELAY, new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fire();
                }
            });
            _timer.setRepeats(false);
        }

        public List<Observer> getObservers() {
            return Collections.unmodifiableList(new ArrayList<Observer>(_observers));
        }

        public List<Object> getObserved() {
            return Collections.unmodifiableList(_observed);
        }

        public void attach(Observer observer) {
            if (_observers.isEmpty())
                for (Object o : _observed)
                    if (o instanceof Subject)
                        ((Subject) o).attach(this);
            if (!_observers.contains(observer))
                _observers.add(observer);
        }

        public void detach(Observer observer) {
            _observers.remove(observer);
            if (_observers.isEmpty()) {
                _timer.stop();
                for (Object o : _observed)
                    if (o instanceof Subject)
                        ((Subject) o).detach(this);
            }
        }

        public void notifyObservers(Object observed, UpdateMessage change) {
            for (Observer o : new ArrayList<Observer>(_observers))
                o.update(observed, change);
        }

        /** A subject changed: the notification is put off until the burst is over. */
        public void update(Object observed, UpdateMessage change) {
            restartTimer();
        }

        protected void restartTimer() {
            _timer.restart();
        }

        private void fire() {
            notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_RELOADED, this));
        }

        public void dispose() {
            for (Observer o : new ArrayList<Observer>(_observers))
                detach(o);
        }
    }
}
